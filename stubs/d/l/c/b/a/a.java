/*
 * Stand-in for the Drive v3 client (google-api-services-drive's Drive) under the optimizer's name
 * d.l.c.b.a.a; not the real library and no network. It keeps the signed-in account's files in the
 * local folder of the transport stand-in d.l.c.a.b.b0.e (setting dinotes.drive.dir), the account
 * being the credential's selected name. Members under the optimizer's names:
 * a_2 = Drive.Builder (field g = application name); b = Files with a_2 = Create(metadata,
 * content), b_2 = Delete(fileId), c = Get(fileId) (n = MediaHttpDownloader, k = request headers,
 * f() = request URL, p() = executeMedia()), d_2 = List (o = setFields, p = setSpaces);
 * g() = execute().
 */
package d.l.c.b.a;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class a {
    private static final String FILES_URL = "https://www.googleapis.com/drive/v3/files/";
    // Fields Drive v3 answers for a file when the request names none.
    private static final List<String> DEFAULT_FIELDS = Arrays.asList("kind", "id", "name", "mimeType");

    private final d.l.c.a.b.b0.e transport;
    private final GsonFactory jsonFactory;
    private final d.l.c.a.a.b.a.a.a.a credential;
    private final String applicationName;

    public a(a_2 builder) {
        this.transport = builder.transport;
        this.jsonFactory = builder.jsonFactory;
        this.credential = builder.credential;
        this.applicationName = builder.g;
    }

    public static final class a_2 {
        private final d.l.c.a.b.b0.e transport;
        private final GsonFactory jsonFactory;
        private final d.l.c.a.a.b.a.a.a.a credential;
        /** Application name. */
        public String g;

        public a_2(d.l.c.a.b.b0.e transport, GsonFactory jsonFactory, d.l.c.a.a.b.a.a.a.a credential) {
            this.transport = transport;
            this.jsonFactory = jsonFactory;
            this.credential = credential;
        }
    }

    private java.io.File folder() throws IOException {
        return transport.folder(credential.c);
    }

    private File readMetadata(java.io.File metadata) throws IOException {
        String json = new String(Files.readAllBytes(metadata.toPath()), StandardCharsets.UTF_8);
        return jsonFactory.fromString(json, File.class);
    }

    /** Files: the account's files. */
    public class b {
        public b() {
        }

        /** Create: stores a new file from the content with the metadata's name. */
        public class a_2 {
            private final d.l.c.b.a.c.a metadata;
            private final d.l.c.a.b.e content;

            public a_2(d.l.c.b.a.c.a metadata, d.l.c.a.b.e content) {
                this.metadata = metadata;
                this.content = content;
            }

            public d.l.c.b.a.c.a g() throws IOException {
                java.io.File dir = folder();
                String id = UUID.randomUUID().toString().replace("-", "");
                java.io.File target = new java.io.File(dir, id);
                Files.copy(content.getFile().toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                String name = metadata.l();
                File stored = new File()
                        .setKind("drive#file")
                        .setId(id)
                        .setName(name != null ? name : "Untitled")
                        .setMimeType(content.getType())
                        .setCreatedTime(new DateTime(System.currentTimeMillis()))
                        .setSize(target.length());
                Files.write(transport.metadata(dir, id).toPath(),
                        jsonFactory.toPrettyString(stored).getBytes(StandardCharsets.UTF_8));
                return new d.l.c.b.a.c.a(select(stored, DEFAULT_FIELDS));
            }
        }

        /** Delete: removes the file. */
        public class b_2 {
            private final String fileId;

            public b_2(String fileId) {
                this.fileId = fileId;
            }

            public Void g() throws IOException {
                java.io.File content = transport.content(credential.c, fileId);
                Files.delete(transport.metadata(folder(), fileId).toPath());
                Files.delete(content.toPath());
                return null;
            }
        }

        /** Get: the file's content, in ranges through n or whole through p(). */
        public class c {
            private final String fileId;
            /** Media downloader. */
            public final d.l.c.a.a.d.a n;
            /** Request headers. */
            public final HttpHeaders k = new HttpHeaders();

            public c(String fileId) {
                this.fileId = fileId;
                this.n = new d.l.c.a.a.d.a(transport, credential);
            }

            /** The request URL, .../drive/v3/files/{fileId}. */
            public GenericUrl f() {
                return new GenericUrl(FILES_URL + fileId);
            }

            /** executeMedia(): the whole content. */
            public d.l.c.a.b.s p() throws IOException {
                java.io.File content = transport.content(credential.c, fileId);
                HttpHeaders responseHeaders = new HttpHeaders();
                responseHeaders.setContentLength(content.length());
                return new d.l.c.a.b.s(new d.l.c.a.b.p(responseHeaders), new FileInputStream(content));
            }
        }

        /** List: the account's files in the "drive" space, newest first. */
        public class d_2 {
            private String fields;
            private String spaces;

            public d_2() {
            }

            public d_2 o(String fields) {
                this.fields = fields;
                return this;
            }

            public d_2 p(String spaces) {
                this.spaces = spaces;
                return this;
            }

            public d.l.c.b.a.c.b g() throws IOException {
                List<d.l.c.b.a.c.a> result = new ArrayList<>();
                if (spaces != null && !Arrays.asList(spaces.split("\\s*,\\s*")).contains("drive")) {
                    return new d.l.c.b.a.c.b(result);
                }
                java.io.File dir = folder();
                java.io.File[] entries = dir.listFiles((parent, name) -> name.endsWith(".json"));
                List<File> stored = new ArrayList<>();
                if (entries != null) {
                    for (java.io.File entry : entries) {
                        stored.add(readMetadata(entry));
                    }
                }
                Collections.sort(stored, (x, y) -> Long.compare(y.getCreatedTime().getValue(), x.getCreatedTime().getValue()));
                List<String> requested = fileFields(fields);
                for (File file : stored) {
                    result.add(new d.l.c.b.a.c.a(select(file, requested)));
                }
                return new d.l.c.b.a.c.b(result);
            }
        }
    }

    // The file fields named in a field mask such as "nextPageToken, files(createdTime,id,name,size)";
    // all fields for "files", the defaults when the mask names none.
    private static List<String> fileFields(String mask) {
        if (mask == null) {
            return DEFAULT_FIELDS;
        }
        int open = mask.indexOf("files(");
        if (open >= 0) {
            int close = mask.indexOf(')', open);
            String inner = mask.substring(open + "files(".length(), close < 0 ? mask.length() : close);
            return Arrays.asList(inner.trim().split("\\s*,\\s*"));
        }
        for (String part : mask.split("\\s*,\\s*")) {
            if (part.trim().equals("files") || part.trim().equals("*")) {
                return null;
            }
        }
        return DEFAULT_FIELDS;
    }

    // A copy of the file holding only the given fields (all of them for null).
    private static File select(File file, List<String> fields) {
        if (fields == null) {
            return file.clone();
        }
        File copy = new File();
        for (String field : fields) {
            Object value = file.get(field);
            if (value != null) {
                copy.set(field, value);
            }
        }
        return copy;
    }
}
