// Ad SDK stand-in: the error handed to a failed load.
package z1;

public class LoadAdError {
}
