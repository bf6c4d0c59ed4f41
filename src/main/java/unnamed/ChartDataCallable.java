/*
 * When called, it wraps the DataSource's data field, read at call time, in a new DataResult and
 * returns it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ChartDataCallable implements Callable {

  public final DataSource source;

  @Override
  public final Object call() {
    final DataResult chartData = new DataResult(source.data);
    return chartData;
  }

  public ChartDataCallable(DataSource source) {
    this.source = source;
  }
}
