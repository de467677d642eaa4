/* Part of the backend stand-in: postpartum repair products, stores, orders and bookings; classes and activities. */
package backend;

final class RepairRoutes {
    private RepairRoutes() {
    }

    static void register(StubServer s) {
    }
}
