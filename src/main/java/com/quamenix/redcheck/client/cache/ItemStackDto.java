/*
 * Saved JSON form of one slot; toDto writes componentsSnbt as null.
 */
package com.quamenix.redcheck.client.cache;

public record ItemStackDto(String id, int count, String componentsSnbt) {
}
