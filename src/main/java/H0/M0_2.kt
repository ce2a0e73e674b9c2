package H0

/** The scope a press handler runs in: where the current press went down. */
class M0_2 {
  @JvmField var a = 0L
}
