// Stands in for kotlin-reflect's declaration container: the owner of the functions it makes.
package ke

open class i_2
