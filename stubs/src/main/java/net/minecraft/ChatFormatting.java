// Stand-in for the game's ChatFormatting (not served).
package net.minecraft;

public enum ChatFormatting {
    RED, BOLD
}
