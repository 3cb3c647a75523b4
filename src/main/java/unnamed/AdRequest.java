/*
 * Holds an ad request: an mbox name plus three optional parameter maps. Each map is copied into a
 * new HashMap at construction, so later changes to the caller's maps do not reach it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class AdRequest {
   public Map mboxParameters;
   public Map orderParameters;
   public Map productParameters;
   public String mboxName;

   public String getMboxName() {
      return this.mboxName;
   }

   public Map getMboxParameters() {
      return this.mboxParameters;
   }

   public Map getOrderParameters() {
      return this.orderParameters;
   }

   public Map getProductParameters() {
      return this.productParameters;
   }

   public AdRequest(String mboxName, Map mboxParameters, Map orderParameters, Map productParameters) {
      this.mboxName = mboxName;
      // A null map stays a null field rather than becoming an empty map, so each getter may return
      // null.
      if(mboxParameters != null) {
         this.mboxParameters = new HashMap(mboxParameters);
      }

      if(orderParameters != null) {
         this.orderParameters = new HashMap(orderParameters);
      }

      if(productParameters != null) {
         this.productParameters = new HashMap(productParameters);
      }

   }
}
