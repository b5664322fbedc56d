/*
 * Adds a particle trail and sound to swings made with the mod's item. The handler is injected at
 * the head of the player's tick method, so it runs before that method's own logic on every tick.
 * It acts only when field_6251 is positive, the world is not flagged field_9236, and the main-hand
 * item is the same instance stored by onInitialize.
 */
package lanrono.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanrono.SmpGloryblade;

@Mixin(class_1657.class)
public class SmpGlorybladeEnhancementMixin {
    @Inject(at = @At("HEAD"), method = "tick")
    private void smp_gloryblade$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // Any positive field_6251 counts, so particles and sound repeat on each tick while the
        // value stays above zero.
        boolean isSwinging = player.field_6251 > 0.0F;
        
        if (isSwinging && !player.method_37908().field_9236) {
            class_1799 mainHand = player.method_5998(class_1268.field_5808);
            if (mainHand.method_7909() == SmpGloryblade.SmpGloryblade_ITEM) {
                class_3218 serverWorld = (class_3218) player.method_37908();
                
                for (int i = 0; i < 8; i++) {
                    // The angle is the same for every i, so the eight particles lie on one line at
                    // 0, 0.3, …, 2.1 blocks along the facing: a yaw of 0 faces +Z, 90 faces -X.
                    double angle = player.method_36454() * Math.PI / 180.0;
                    // The i * 0.3 factor spaces the points; with a yaw of 90, i = 4 gives an X
                    // offset of -1.2 and a Z offset of about 0.
                    double offsetX = -Math.sin(angle) * (i * 0.3);
                    double offsetZ = Math.cos(angle) * (i * 0.3);
                    
                    serverWorld.method_65096(class_2398.field_11227,
                        player.method_23317() + offsetX,
                        player.method_23318() + 1.2,
                        player.method_23321() + offsetZ,
                        1, 0, 0, 0, 0);
                }
                
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14706, class_3419.field_15248, 
                    0.3f, 1.4f);
            }
        }
    }
}
