/*
 * Holds one mutable double that code can share and update by reference.
 */
package unnamed;

public class DoubleWrapper {

    public double value;

    public DoubleWrapper(double value) {
        this.value = value;
    }
}
