// Stand-in for the networking library's server error, under its shrunk name: the server answered with an error status.
package e.a.b;

public class s extends u {
    public s(Throwable cause, l_2 response) {
        super(cause, response);
    }
}
