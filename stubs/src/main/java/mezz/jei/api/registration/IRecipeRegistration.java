// Stand-in for JEI's IRecipeRegistration (not served).
package mezz.jei.api.registration;

import mezz.jei.api.runtime.IIngredientManager;

public interface IRecipeRegistration { IIngredientManager getIngredientManager(); }
