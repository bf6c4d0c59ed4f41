package unnamed;

public final class ChildRequest extends BaseRequest{

    /**
     * All state is read from the parcel by the base constructor.
     */
    public ChildRequest(Parcel2 in) {
        super(in);
    }
}
