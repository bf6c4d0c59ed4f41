/*
 * Callback over Throwable returning Unit; subclasses implement accept.
 */
package unnamed;

import kotlin.Unit;

public abstract class ThrowableConsumer implements Callback<Throwable, Unit> {

    public abstract void accept(Throwable throwable);
}
