// Stand-in for Minecraft's EntityRenderManager: turns an entity into a render state.
package net.minecraft;

public class class_898 {
    public class_10017 method_72977(class_1297 entity, float tickProgress) {
        return entity instanceof class_1542 item ? new class_10039(item.getStack()) : new class_10017();
    }
}
