// Stands in for Compose's IME options; the text field hands them to the input service as they are.
package j1

class W_2
