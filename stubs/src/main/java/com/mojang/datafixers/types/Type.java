// Stand-in for DataFixerUpper's Type (not served).
package com.mojang.datafixers.types;

public record Type<A>(String reference, String id) { }
