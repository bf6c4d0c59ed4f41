/*
 * User-defined callable in the interpreter, holding parameter names, body items and the scope it
 * was defined in. A call binds each parameter in a new child of that defining scope, with argument
 * values evaluated in the caller's scope. It then evaluates the body items in order until one
 * yields a ReturnValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserFunction extends Expression implements Evaluable {
   public final List<String> paramNames;
   public final List<Value> bodyValues;
   public Scope environment;

   /**
    * Makes new lists, but the Value entries and the environment are shared with other.
    */
   public UserFunction(UserFunction other) {
      super(other.name);
      this.paramNames = new ArrayList(other.paramNames.size());
      this.paramNames.addAll(other.paramNames);
      this.bodyValues = new ArrayList(other.bodyValues.size());
      this.bodyValues.addAll(other.bodyValues);
      this.environment = other.environment;
   }

   public UserFunction(String name, List<Value> params,
                       List<Value> body, Scope environment) {
      super(name);
      this.paramNames = new ArrayList();
      this.environment = environment;
      if (!params.isEmpty()) {
         Iterator iterator = params.iterator();

         while(iterator.hasNext()) {
            Value param = (Value)iterator.next();
            // Each parameter Value is stored by its string form.
            this.paramNames.add(param.asString());
         }
      }

      this.bodyValues = new ArrayList(body);
   }

   @Override
   public final Value callFunction(Scope scope, List<Value> args) {
      Scope funcEnv = this.environment.createChild();

      int i;
      for(i = 0; i < this.paramNames.size(); ++i) {
         // Missing arguments become UNDEFINED and extra ones are ignored; for example, parameters
         // a, b, c with arguments 1, 2 bind c to UNDEFINED.
         if (i < args.size()) {
            funcEnv.define((String)this.paramNames.get(i), scope.evaluate((Value)args.get(i)));
         } else {
            funcEnv.define(this.paramNames.get(i), Value.UNDEFINED);
         }
      }

      Iterator iterator = this.bodyValues.iterator();

      while(iterator.hasNext()) {
         Value instr = (Value)iterator.next();
         Value result = funcEnv.evaluate(instr);
         // A RetryValue makes the same item evaluate once more, and only that second result is
         // checked for a return.
         if (result instanceof RetryValue) {
            result = funcEnv.evaluate(instr);
         }

         if (result instanceof ReturnValue) {
            return ((ReturnValue)result).value;
         }
      }

      // Reaching the end of the body without a ReturnValue gives UNDEFINED.
      return Value.UNDEFINED;
   }

   @Override
   public final Value self() {
      // Returns a copy rather than this instance.
      return new UserFunction(this);
   }
}
