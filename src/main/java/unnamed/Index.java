/*
 * Runtime-retained annotation naming an index, with a sort direction and an order.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention lets this annotation be read by reflection while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Index {
    boolean ascending() default true;

    String indexName();

    int order() default 0;
}
