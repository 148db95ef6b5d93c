// Stand-in for JEI's IJeiRuntime (not served).
package mezz.jei.api.runtime;

public interface IJeiRuntime { IIngredientListOverlay getIngredientListOverlay(); }
