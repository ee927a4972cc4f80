package unnamed;

public class v9 extends aa {
	public v9() {
		// Every instance gets its own r01, created at construction.
		d(new r01());
	}
}
