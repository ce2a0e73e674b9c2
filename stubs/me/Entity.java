// Stands in for the library's entity type: the element type that TypedArrayList holds.
package me;

public class Entity {
}
