/* Part of the backend stand-in: the My zone: addresses, regions, collections, coupons, Yue-coins, points, referral, repair appointments. */
package backend;

final class MyZoneRoutes {
    private MyZoneRoutes() {
    }

    static void register(StubServer s) {
    }
}
