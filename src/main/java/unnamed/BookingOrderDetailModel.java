package unnamed;

/**
 * The model type of BookingOrderDetailContract (a booking order's detail); no request of it is
 * made in the app.
 */
public abstract class BookingOrderDetailModel extends BaseRepository {
}
