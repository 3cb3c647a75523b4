/*
 * Copies the name and parameter maps of another request and adds a mutable count, which starts at
 * zero and is never taken from the source.
 */
package unnamed;

public class CountedAdRequest extends AdRequestBase {
   public int count = 0;

   public CountedAdRequest(AdRequestBase request) {
      super(request.getMboxName(), request.getMboxParameters(), request.getOrderParameters(), request.getProductParameters());
   }

   public int getCount() {
      return this.count;
   }

   public void setCount(int count) {
      this.count = count;
   }
}
