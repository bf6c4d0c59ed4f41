/*
 * An InvalidDataException subtype that carries only a message.
 */
package unnamed;

public final class ParseException2 extends InvalidDataException{

    public ParseException2(String message){
        super(message);
    }
}
