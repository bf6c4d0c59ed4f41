package unnamed;

import java.util.List;

public interface ComponentProvider {
    List<ComponentDefinition<?>> getComponents();
}
