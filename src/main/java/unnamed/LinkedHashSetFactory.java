package unnamed;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements CollectionFactory {
    public LinkedHashSetFactory(ConstructorFactory factory) {}

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
