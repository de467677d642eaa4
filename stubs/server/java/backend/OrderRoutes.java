/* Part of the backend stand-in: the order list across types, order details, cancellations, refunds, evaluations, complaints about orders and image uploads. */
package backend;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer s) {
    }
}
