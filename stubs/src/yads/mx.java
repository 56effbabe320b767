// Stand-in for the ad SDK class yads.mx (R8-named): an interface, with the one method the fragments implement.
package yads;

public interface mx {
    nx a(android.os.Bundle bundle);
}
