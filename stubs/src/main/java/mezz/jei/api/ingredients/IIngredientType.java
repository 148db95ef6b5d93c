// Stand-in for JEI's IIngredientType (not served).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> { Class<? extends T> getIngredientClass(); }
