// Stands in for the library's load settings, handed on unchanged to the session engine.
package D;

public class S_2 {
}
