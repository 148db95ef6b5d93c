// Stand-in for JEI's IIngredientListOverlay (not served).
package mezz.jei.api.runtime;

import javax.annotation.Nullable;
import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
    boolean isListDisplayed();

    @Nullable
    <T> T getIngredientUnderMouse(IIngredientType<T> type);
}
