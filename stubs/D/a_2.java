// Stands in for the library's load options, handed on unchanged to the session engine.
package D;

public class a_2 {
}
