/*
 * Saved JSON form of one snapshot: timestamp and slots in order.
 */
package com.quamenix.redcheck.client.cache;

import java.util.List;

public record ContainerSnapshotDto(long updatedAtMs, List<ItemStackDto> stacks) {
}
