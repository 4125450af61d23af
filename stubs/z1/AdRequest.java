// Ad SDK stand-in: a request carries nothing, as there is no ad network.
package z1;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
