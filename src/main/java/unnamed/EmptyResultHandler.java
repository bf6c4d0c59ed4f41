package unnamed;

public class EmptyResultHandler implements Continuation2 {
    public EmptyResultHandler(HandlerSource source) {
    }

    @Override
    public Object then(Task task) throws Exception {
        return null;
    }
}
