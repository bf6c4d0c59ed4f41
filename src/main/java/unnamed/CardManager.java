/*
 * Keeps one lazily created CardManager whose handler is loaded by reflection from the card module
 * when that module is present.
 */
package unnamed;

import com.moengage.core.Logger;
import com.moengage.core.internal.cards.CardHandler;

public class CardManager {
    public static volatile CardManager instance;
    public CardHandler handler;

    public CardManager() {
        try {
            // Any failure to load or instantiate the class is only logged, leaving handler null,
            // so callers must check it.
            this.handler = (CardHandler) Class.forName("com.moengage.cards.internal.CardHandlerImpl").newInstance();
        } catch (Exception e) {
            Logger.e("Core_CardManager loadHandler() : Card module not found.");
        }

    }

    public static CardManager getInstance() {
        if (instance == null) {
            synchronized (CardManager.class) {
                if (instance == null) {
                    instance = new CardManager();
                }
            }
        }

        return instance;
    }
}
