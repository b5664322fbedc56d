/*
 * Defines the item's stats at construction and its effects on use, on hitting an entity, and while
 * it is in slot field_6173. Each effect spawns particles through method_65096 on a class_3218,
 * reached only when the world is not flagged field_9236 or, in the tick hook, passed in directly.
 * A hit also pushes the target horizontally away from the attacker, then always hands on to the
 * superclass.
 */
package lanrono.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class SmpGlorybladeItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 15.0F; 
    private static final float ATTACK_SPEED = -1.8F; 

    /**
     * EXTRA_DAMAGE and ATTACK_SPEED reach the item only through method_66333 together with
     * class_9886.field_52590, so editing the constants changes the constructed stats.
     */
    public SmpGlorybladeItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    public boolean method_7886(class_1799 stack) {
        return true; // Allows enchanting
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;
            
            // Twenty particles scatter around the user: a random draw of 0.75 on every axis gives
            // offsets of 0.5, 1.5 and 0.5, and the added 1 places that particle 2.5 above the
            // user's Y.
            for (int i = 0; i < 20; i++) {
                double offsetX = (world.field_9229.method_43058() - 0.5) * 2;
                double offsetY = world.field_9229.method_43058() * 2;
                double offsetZ = (world.field_9229.method_43058() - 0.5) * 2;
                
                serverWorld.method_65096(class_2398.field_11207,
                    user.method_23317() + offsetX,
                    user.method_23318() + offsetY + 1,
                    user.method_23321() + offsetZ,
                    1, 0, 0, 0, 0.02);
            }

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14703, class_3419.field_15248, 
                0.8f, 1.2f);
        }
        
        // field_5812 is returned whether or not the effects ran.
        return class_1269.field_5812;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = attacker.method_37908();
        
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            for (int i = 0; i < 15; i++) {
                double offsetX = (world.field_9229.method_43058() - 0.5) * 1.5;
                double offsetY = world.field_9229.method_43058() * 1.5;
                double offsetZ = (world.field_9229.method_43058() - 0.5) * 1.5;
                
                serverWorld.method_65096(class_2398.field_11205,
                    target.method_23317() + offsetX,
                    target.method_23318() + offsetY + 0.5,
                    target.method_23321() + offsetZ,
                    1, 0, 0, 0, 0.1);
            }
            
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_14956, class_3419.field_15248, 
                0.6f, 1.5f);
            
            // Knockback uses only the horizontal direction from attacker to target. With the
            // target 3 along X and 4 along Z, distance is 5, the unit vector is (0.6, 0.8), and
            // the push is (0.48, 0.3, 0.64). The distance check avoids dividing by zero when both
            // share X and Z.
            if (target != attacker) {
                double knockbackX = target.method_23317() - attacker.method_23317();
                double knockbackZ = target.method_23321() - attacker.method_23321();
                double distance = Math.sqrt(knockbackX * knockbackX + knockbackZ * knockbackZ);
                
                if (distance > 0) {
                    knockbackX /= distance;
                    knockbackZ /= distance;
                    
                    target.method_5762(knockbackX * 0.8, 0.3, knockbackZ * 0.8);
                    target.field_6037 = true;
                }
            }
        }
        
        super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, world, entity, slot);
        
        if (slot == class_1304.field_6173 && entity instanceof class_1657 player) {
            // Fires only on every tenth value of method_8510, so the particles come in bursts
            // rather than on every tick the item is held in field_6173.
            if (world.method_8510() % 10 == 0) {
                world.method_65096(class_2398.field_11215,
                    player.method_23317(),
                    player.method_23318() + 1.8,
                    player.method_23321(),
                    2, 0.3, 0.1, 0.3, 0.01);
            }
        }
    }
}
