// Stands in for kotlinx's semaphore-and-mutex base under its renamed name.
package Ke

abstract class a_2
