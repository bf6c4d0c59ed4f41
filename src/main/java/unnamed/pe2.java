package unnamed;

public final class pe2 implements dw1 {
    public static final dw1 a = new pe2();

    @Override
    public final Object a(kw1 task) {
        return ((ke2) task.j()).a();
    }
}
