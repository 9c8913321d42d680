// Stand-in for the game's Criteria (class_174): the summoned-entity criterion.
package net.minecraft;

public final class class_174 {
    public static final class_2128 field_1182 = new class_2128();
}
