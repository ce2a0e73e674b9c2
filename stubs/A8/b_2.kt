// Stands in for Kotlin's NoWhenBranchMatchedException under its renamed name.
package A8

class b_2(kind: Int) : NoWhenBranchMatchedException()
