/*
 * Collects text and file parts in one HttpMime builder and serves it as an HttpEntity. Each add
 * call appends a part whose Content-Disposition header is set by hand, which is why names arrive
 * already quoted. Every HttpEntity method builds a fresh entity from the builder and delegates to
 * it, so parts added after one call show up in the next. The boundary is a random UUID fixed when
 * the object is made, so all built entities share it.
 */
package app.stat.http;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.FormBodyPartBuilder;
import org.apache.http.entity.mime.MIME;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * multipart/form-data body of text and file parts. Part names are written as given, so callers
 * pass them quoted, e.g. "\"session_id\"".
 */
public class MultipartEntity implements HttpEntity {
    /**
     * One boundary for this object's life, so the content type header and the body written later
     * agree even though each comes from a separately built entity.
     */
    private final MultipartEntityBuilder builder = MultipartEntityBuilder.create()
            .setBoundary(UUID.randomUUID().toString());

    private void addPart(String disposition, ContentBody body) {
        // The explicit Content-Disposition field takes the place of the one the builder would
        // derive from the name "part", so the caller's name is what is sent.
        builder.addPart(FormBodyPartBuilder.create("part", body)
                .setField(MIME.CONTENT_DISPOSITION, disposition).build());
    }

    public void addTextPart(String name, String value) {
        addPart("form-data; name=" + name, new StringBody(value, ContentType.TEXT_PLAIN));
    }

    // A null name sends the part as "file", a null type as application/octet-stream.
    public void addFilePart(String name, File file, String contentType) {
        // For name "\"doc\"" and file a.pdf the header reads form-data; name="doc";
        // filename="a.pdf".
        addPart(String.format("form-data; name=%s; filename=\"%s\"", name == null ? "\"file\"" : name, file.getName()),
                new FileBody(file, contentType == null ? ContentType.APPLICATION_OCTET_STREAM : ContentType.create(contentType)));
    }

    private HttpEntity entity() {
        return builder.build();
    }

    @Override
    public boolean isRepeatable() {
        return entity().isRepeatable();
    }

    @Override
    public boolean isChunked() {
        return entity().isChunked();
    }

    @Override
    public long getContentLength() {
        return entity().getContentLength();
    }

    @Override
    public Header getContentType() {
        return entity().getContentType();
    }

    @Override
    public Header getContentEncoding() {
        return entity().getContentEncoding();
    }

    @Override
    public InputStream getContent() throws IOException {
        return entity().getContent();
    }

    @Override
    public void writeTo(OutputStream outStream) throws IOException {
        entity().writeTo(outStream);
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Deprecated
    @Override
    public void consumeContent() {
    }
}
