// Stands in for kotlin-reflect's KFunctionImpl: the function of container a described by b.
package ke

class h_2(@JvmField val a: i_2, @JvmField val b: ne.f_2)
