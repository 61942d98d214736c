/*
 * Checks three helpers against test worlds and inventories. The first test reads the comparator
 * output of a filled block entity through AnalogOutputUtil, and the second checks
 * ContainerAnalogUtil's slot counts and signal for inventories and stack arrays. The third checks
 * RenderUtil's test for redstone components on block states.
 */
package com.quamenix.redcheck.client;

import static com.quamenix.redcheck.client.TestGame.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quamenix.redcheck.client.redstone.AnalogOutputUtil;
import com.quamenix.redcheck.client.redstone.ContainerAnalogUtil;
import com.quamenix.redcheck.client.redstone.ContainerAnalogUtil.ContainerAnalog;
import com.quamenix.redcheck.client.redstone.RenderUtil;

import net.minecraft.SimpleInventory;
import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;

import org.junit.jupiter.api.Test;

/** Job 10: the utilities offered to callers. */
class UtilitiesTest {

    @Test
    void maxComparatorOutputReadsTheInventoryAndIsMinusOneWithoutOutput() {
        class_1937 world = new class_1937(class_1937.OVERWORLD);
        world.setBlockState(POS, class_2246.field_10034.getDefaultState());
        var chest = (class_1263) world.method_8321(POS);
        for (int i = 0; i < 14; i++) {
            chest.setStack(i, new class_1799(class_2246.field_10363, 64));
        }
        // 14 full slots of 27: 1 + floor(14 / 27 * 14) = 8.
        assertEquals(8, AnalogOutputUtil.getMaxComparatorOutput(world, POS, world.method_8320(POS)));
        // The world still holds the filled inventory at POS, so the -1 comes from the block state
        // passed in, which has no comparator output.
        assertEquals(-1, AnalogOutputUtil.getMaxComparatorOutput(world, POS, class_2246.field_10363.getDefaultState()));
    }

    @Test
    void containerAnalogCountsPartialStacksAgainstTheSmallerLimit() {
        SimpleInventory inv = new SimpleInventory(5);
        assertEquals(new ContainerAnalog(0, 5, 0), ContainerAnalogUtil.compute(inv));
        // 8 of a 16-stack item is half a slot: 1 + floor(0.5 / 5 * 14) = 2.
        inv.setStack(2, new class_1799(new class_1792(16), 8));
        // The first value is 1 both for this half-filled slot and for the full stack below, so it
        // counts slots that hold anything.
        assertEquals(new ContainerAnalog(1, 5, 2), ContainerAnalogUtil.compute(inv));
        // A zero-size inventory yields all zeros, with no division by the size.
        assertEquals(new ContainerAnalog(0, 0, 0), ContainerAnalogUtil.compute(new SimpleInventory(0)));

        // A snapshot shorter than its declared size counts the missing slots as empty.
        class_1799[] snapshot = {new class_1799(class_2246.field_10363, 64)};
        // One full stack out of 3 declared slots: 1 + floor(1 / 3 * 14) = 1 + 4 = 5.
        assertEquals(new ContainerAnalog(1, 3, 5), ContainerAnalogUtil.compute(snapshot, 3));
        // A negative declared size is treated like zero, even though the array holds a stack.
        assertEquals(new ContainerAnalog(0, 0, 0), ContainerAnalogUtil.compute(snapshot, -2));
    }

    @Test
    void likelyRedstoneComponentsAreItsOwnShortList() {
        assertTrue(RenderUtil.isLikelyRedstoneComponent(class_2246.field_10450.getDefaultState()));
        assertTrue(RenderUtil.isLikelyRedstoneComponent(class_2246.field_22422.getDefaultState()));
        // The block that held the inventory in the first test is not on the list.
        assertFalse(RenderUtil.isLikelyRedstoneComponent(class_2246.field_10034.getDefaultState()));
    }
}
