/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.drasavel.crm.abker.activity.guest.mining;

public final class MiningCreateTaskBackport {
}
