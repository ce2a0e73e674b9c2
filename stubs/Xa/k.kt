// Stands in for Expo's activity-result host: the lock that runs its work one block at a time.
package Xa

class k {
    @JvmField val n = Ke.c_2()
}
