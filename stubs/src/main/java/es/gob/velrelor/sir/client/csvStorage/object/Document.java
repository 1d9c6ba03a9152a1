// Stand-in for the CSV document store client library: a document read from the store.
package es.gob.velrelor.sir.client.csvStorage.object;

public class Document {

	private final byte[] content;

	public Document(byte[] content) {
		this.content = content;
	}

	public byte[] getContent() {
		return content;
	}
}
