package H0

/** One mouse-wheel scroll: its packed offset [a], time [b] and whether it applies at once [c]. */
class z1_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
  /** Merges a later scroll into this one. */
  fun a(o: z1_2): z1_2 = z1_2(pk(ox(a) + ox(o.a), oy(a) + oy(o.a)), maxOf(b, o.b), c || o.c)
}
