// Stands in for Compose foundation's MutatePriority.
package C0

enum class n0_2 { Default, UserInput }
