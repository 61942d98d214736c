// The host's part: starts the stand-in client (which runs the mod's client entrypoint through the stand-in
// loader), plays a short session and prints what the player sees. The game folder is run/.
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2462;
import net.minecraft.class_310;

public final class RedcheckExample {
    private RedcheckExample() {
    }

    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        client.joinWorld("Example World");

        // Three repeaters in a row going east, each facing the next, with delays 1, 2 and 4.
        class_1937 world = client.field_1687;
        int[] delays = {1, 2, 4};
        for (int i = 0; i < delays.length; i++) {
            world.setBlockState(new class_2338(i, 64, 0), class_2246.field_10450.getDefaultState()
                    .method_11657(class_2462.field_11177, class_2350.field_11034)
                    .method_11657(class_2462.field_11451, delays[i]));
        }
        // Looking at the first repeater (delay 1) reads the chain east through all three, for 1 +
        // 2 + 4 = 7 ticks.
        client.lookAt(new class_2338(0, 64, 0));

        // 67 is the code the mod binds to key.redcheck.redstone_info. One press moves the HUD mode
        // one step, and the tick that follows applies it and posts the overlay message.
        client.pressKey(67);
        client.tick();
        var frame = client.render();

        System.out.println("Messages to the player:");
        client.field_1724.messages.forEach(m -> System.out.println("  " + m));
        System.out.println("Draw calls of one frame:");
        frame.calls.forEach(c -> System.out.println("  " + c));
        client.leave();
    }
}
