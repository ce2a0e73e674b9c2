// Stands in for the element that Jd.o_2 keeps.
package Vd

class e_2
