// Stand-in for the game's EntityModelLayer (class_5601): an id and a layer name, equal by value.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
