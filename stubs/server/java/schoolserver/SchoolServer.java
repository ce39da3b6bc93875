/*
 * Stand-in for the school's REST server, which cannot be had here: the "<base>/api/..." endpoints
 * the app calls through retrofit.ApiService and teacherPanel.retrofit.TeacherService, and the
 * "<base>/upload_notice/", "upload_gallery/", "upload_student/", "upload_work/", "upload_banner/"
 * and "upload_message/" file folders of teacherPanel.retrofit.APIUtils. It loads
 * stubs/server/data/seed.json and the files under the upload folders at start, keeps everything
 * the app sends in memory (uploaded files too; nothing is written back to the data folder) and
 * answers with JSON computed from that data. Listens on 127.0.0.1 only.
 *
 * Start it from the project folder (port and data folder are optional, default 8080 and stubs/server/data):
 *   mvn -q test-compile exec:java -Dexec.mainClass=schoolserver.SchoolServer -Dexec.classpathScope=test \
 *       -Dserver.port=8080
 * or with the test classpath: java schoolserver.SchoolServer [port] [dataDir]
 * and point the app at it with -Dsmsglobal.base_url=http://127.0.0.1:8080/ . It prints its base
 * URL and the seeded logins.
 *
 * In tests: new SchoolServer(0, dataDir) (port 0 = any free port), start(), baseUrl(), reset()
 * (back to the seed: everything sent and every token forgotten), stop().
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * All API work and every read of the upload files runs under lock, so the lists, files and tokens
 * see one request at a time. dropping is the one field read outside it.
 */
public class SchoolServer extends NanoHTTPD {

    /**
     * Items per page of the notice lists and of the teacher's work list.
     */
    private static final int PAGE_SIZE = 5;
    /**
     * Stored instead of a file name when a work has no class work / home work file. The app hides
     * names containing "no_" (DownloadAdapter) or "no" (teacher screens).
     */
    private static final String NO_CLASS_FILE = "no_class_file_selected.png";
    private static final String NO_HOME_FILE = "no_home_file_selected.png";
    /**
     * The multipart file fields of workUpload / updateWork: class work and home work.
     */
    private static final String[] FILE_FIELDS = {"pic", "pic1"};
    private static final String[] FOLDERS = {"upload_notice", "upload_gallery", "upload_student",
            "upload_work", "upload_banner", "upload_message"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter WORK_DAY = DateTimeFormatter.ofPattern("yy/MM/dd", Locale.US);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM", Locale.US);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Validation failures answer with this 422 status. Every other answer uses one of NanoHTTPD's
     * own statuses.
     */
    private static final Response.IStatus UNPROCESSABLE = new Response.IStatus() {
        @Override
        public String getDescription() {
            return "422 Unprocessable Entity";
        }

        @Override
        public int getRequestStatus() {
            return 422;
        }
    };

    /**
     * Every endpoint the app calls, with its HTTP method.
     */
    private static final Map<String, Method> ENDPOINTS = new HashMap<>();

    static {
        // A name missing here answers 404, and a listed name called with another method answers
        // 405. Both happen before any token is looked at.
        for (String get : new String[]{"version", "getBanners", "getMessages", "gallary", "getGallery",
                "getTeacherNotice", "getClass"}) {
            ENDPOINTS.put(get, Method.GET);
        }
        for (String post : new String[]{"login", "logout", "showprofile", "editProfile", "notice",
                "getStudentWork", "studentAttendance", "profile", "EditTeacherProfile", "updateTeacher",
                "getAdmission", "setAttendance", "updateAttendance", "getAttendance", "ShowMonthClass",
                "getTeacherWork", "workUpload", "updateWork", "deleteWork"}) {
            ENDPOINTS.put(post, Method.POST);
        }
    }

    /**
     * Who a token belongs to.
     */
    private static class Login {
        final boolean teacher;
        /**
         * This is the same object as in students or teachers, so profile and password changes show
         * through every token of that user.
         */
        final JsonObject user;

        Login(boolean teacher, JsonObject user) {
            this.teacher = teacher;
            this.user = user;
        }
    }

    /**
     * An uploaded file part: the name the client gave and the bytes.
     */
    private static class Upload {
        final String name;
        final byte[] data;

        Upload(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    private final File dataDir;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();

    private int versionCode;
    /**
     * Holds session_id, which is the default session of every call that takes one, and sname_year.
     */
    private JsonObject session;
    private JsonArray classes;
    private List<JsonObject> students, teachers, banners, messages, notices, albums, works, attendance;
    private int nextWorkId, nextAttendanceId;
    /**
     * Volatile because serve reads it outside the lock, on NanoHTTPD's request threads.
     */
    private volatile boolean dropping;
    /**
     * Served files by path below the base URL, e.g. "upload_work/26/04/06/fractions_cw.txt".
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * A user may hold several tokens at once. They last until logout, a password change or reset.
     */
    private final Map<String, Login> tokens = new HashMap<>();

    public SchoolServer(int port, File dataDir) {
        super("127.0.0.1", port);
        this.dataDir = dataDir;
        // The seed is loaded before start, so a missing or broken seed.json fails here with
        // UncheckedIOException.
        reset();
    }

    /**
     * Starts listening (daemon threads); an IOException (e.g. port taken) comes out unchecked.
     */
    @Override
    public void start() {
        try {
            super.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    /** For the tests' host: the school has taken down all its albums, until the next reset. */
    public void clearAlbums() {
        synchronized (lock) {
            albums.clear();
        }
    }

    /** For the tests' host: while on, every connection drops before an answer, as a lost network would. */
    public void dropConnections(boolean on) {
        dropping = on;
    }

    /**
     * Reloads seed.json and the upload folders, forgetting everything sent and all tokens.
     */
    public void reset() {
        dropping = false;
        synchronized (lock) {
            JsonObject seed;
            try (Reader reader = new InputStreamReader(new FileInputStream(new File(dataDir, "seed.json")),
                    StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            versionCode = seed.get("version_code").getAsInt();
            session = seed.getAsJsonObject("session");
            classes = seed.getAsJsonArray("classes");
            students = objects(seed, "students");
            teachers = objects(seed, "teachers");
            banners = objects(seed, "banners");
            messages = objects(seed, "messages");
            notices = objects(seed, "notices");
            albums = objects(seed, "albums");
            works = objects(seed, "works");
            // Seed works carry no status, deleted_at or updated_at. They get "1", null and their
            // own created_at.
            for (JsonObject work : works) {
                work.addProperty("status", "1");
                work.add("deleted_at", JsonNull.INSTANCE);
                work.addProperty("updated_at", str(work, "created_at"));
            }
            // Seed days are relative to the month the server starts in, so "this month" always has days.
            attendance = new ArrayList<>();
            LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
            for (JsonObject day : objects(seed, "attendance")) {
                // A month_offset of 0 is this month and -1 the month before.
                LocalDate month = thisMonth.plusMonths(day.get("month_offset").getAsInt());
                // A day past the month's end is clamped to its last day, e.g. day 31 in a 30-day
                // month gives day 30.
                LocalDate date = month.withDayOfMonth(Math.min(day.get("day").getAsInt(), month.lengthOfMonth()));
                Set<String> present = new LinkedHashSet<>();
                for (JsonElement admNo : day.getAsJsonArray("present")) {
                    present.add(admNo.getAsString());
                }
                // The marks are built from the roster, so students must be read before this loop.
                // Present numbers not on the roll are dropped.
                JsonObject record = attendanceRecord(day.get("id").getAsInt(), day.get("user_id").getAsInt(),
                        day.get("class_id").getAsInt(), day.get("section_id").getAsInt(),
                        day.get("session_id").getAsInt(), date, present);
                // Seed days read as marked at 09:00 on their date.
                record.addProperty("created_at", date.format(DAY) + " 09:00:00");
                record.addProperty("updated_at", date.format(DAY) + " 09:00:00");
                attendance.add(record);
            }
            // One past the highest seeded id, or 1 when there are none, e.g. ids 3 and 7 make 8
            // the next id.
            nextWorkId = works.stream().mapToInt(w -> w.get("id").getAsInt()).max().orElse(0) + 1;
            nextAttendanceId = attendance.stream().mapToInt(a -> a.get("id").getAsInt()).max().orElse(0) + 1;

            files.clear();
            for (String folder : FOLDERS) {
                Path root = new File(dataDir, folder).toPath();
                if (!Files.isDirectory(root)) {
                    continue;
                }
                try (Stream<Path> walk = Files.walk(root)) {
                    // Only regular files are kept, and each is read fully into memory.
                    for (Path path : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                        // Keys use '/' on every platform, so they match the request paths that
                        // file() looks up.
                        String relative = root.relativize(path).toString().replace(File.separatorChar, '/');
                        files.put(folder + "/" + relative, Files.readAllBytes(path));
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            tokens.clear();
        }
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public Response serve(IHTTPSession request) {
        if (dropping) {
            // NanoHTTPD closes the socket on an exception thrown here, with no answer written
            throw new IllegalStateException("connection dropped");
        }
        String uri = request.getUri();
        Method method = request.getMethod();
        // parseBody fills this with part name → temp file path.
        Map<String, String> tempFiles = new HashMap<>();
        // Only POST and PUT bodies are parsed. Query parameters still come through getParameters
        // for any method.
        if (Method.POST.equals(method) || Method.PUT.equals(method)) {
            try {
                request.parseBody(tempFiles);
            } catch (IOException | ResponseException e) {
                // A body that cannot be parsed answers 400 before routing, so even an unknown
                // /api/ path gets 400 here.
                return error(Response.Status.BAD_REQUEST, "The request body could not be read.");
            }
        }
        if (uri.startsWith("/api/")) {
            Map<String, String> form = new HashMap<>();
            Map<String, Upload> uploads = new HashMap<>();
            try {
                // Must run before the answer, while NanoHTTPD's temp files still exist.
                readForm(request, tempFiles, form, uploads);
            } catch (IOException e) {
                return error(Response.Status.BAD_REQUEST, "The request body could not be read.");
            }
            synchronized (lock) {
                return api(uri.substring("/api/".length()), method, request.getHeaders(), form, uploads);
            }
        }
        // Anything outside /api/ is looked up as an upload file.
        return file(uri, method);
    }

    /**
     * Splits the parsed parameters into text fields and file parts. NanoHTTPD puts every multipart
     * part that carries a Content-Type into a temp file, including Retrofit's text parts (made with
     * RequestBody.create("multipart/form-data", text)); those have no file name and are read back
     * as text. The temp files are gone after the request, so the bytes are read now.
     */
    private static void readForm(IHTTPSession request, Map<String, String> tempFiles, Map<String, String> form,
                                 Map<String, Upload> uploads) throws IOException {
        Map<String, List<String>> params = request.getParameters();
        Set<String> fileKeys = new LinkedHashSet<>();
        for (Map.Entry<String, String> temp : tempFiles.entrySet()) {
            List<String> values = params.get(temp.getKey());
            String first = values == null || values.isEmpty() ? null : values.get(0);
            // Listed under its key with an empty value means a text part that NanoHTTPD wrote to a
            // temp file. It is read back as UTF-8.
            if (values != null && (first == null || first.isEmpty())) {
                form.put(temp.getKey(), new String(Files.readAllBytes(Paths.get(temp.getValue())), StandardCharsets.UTF_8));
            } else {
                fileKeys.add(temp.getKey());
            }
        }
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            // For plain fields, only the first value of a repeated key is kept.
            if (!tempFiles.containsKey(entry.getKey()) && !entry.getValue().isEmpty() && entry.getValue().get(0) != null) {
                form.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        Map<String, String[]> fields = fileFields(fileKeys);
        for (String key : fileKeys) {
            String[] field = fields.get(key);
            String name = key;
            if (field != null) {
                List<String> values = params.get(field[1]);
                int index = Integer.parseInt(field[2]);
                // Uses the client's file name, or the part's key when that name is not listed.
                name = values != null && values.size() > index ? values.get(index) : key;
            } else if (params.get(key) != null) {
                name = params.get(key).get(0);
            }
            // With no fitting order the part stays under its raw key, so saveWork finds nothing
            // under "pic" or "pic1" and treats the part as not sent.
            uploads.put(field == null ? key : field[0], new Upload(name, Files.readAllBytes(Paths.get(tempFiles.get(key)))));
        }
    }

    /**
     * NanoHTTPD 2.3.1 renames the k-th file part of a request (k from 1) to its name + k, and adds
     * 2, 3, ... when that name is taken: "pic" then "pic1" arrive as "pic" and "pic11", "pic1" then
     * "pic" as "pic1" and "pic12" (both file names listed under "pic1"). This finds the order of the
     * app's file fields ("pic", "pic1") that gives the keys seen and maps each key to {field, the
     * parameter key its file name is listed under, its index there}; empty when no order fits.
     */
    private static Map<String, String[]> fileFields(Set<String> keys) {
        List<List<String>> orders = new ArrayList<>();
        // Orders are tried in turn: "pic"; "pic" then "pic1"; "pic1"; "pic1" then "pic".
        for (String a : FILE_FIELDS) {
            orders.add(Collections.singletonList(a));
            for (String b : FILE_FIELDS) {
                if (!a.equals(b)) {
                    orders.add(Arrays.asList(a, b));
                }
            }
        }
        for (List<String> order : orders) {
            Map<String, String[]> made = new HashMap<>();
            Map<String, Integer> listed = new HashMap<>();
            for (int k = 0; k < order.size(); k++) {
                // The first part keeps its name and the second gets "1" added, so "pic1" becomes
                // "pic11".
                String name = k == 0 ? order.get(k) : order.get(k) + k;
                String key = name;
                // A key already made gets 2, 3, ... added, e.g. "pic1" then "pic" gives "pic1" and
                // "pic12".
                for (int c = 2; made.containsKey(key); c++) {
                    key = name + c;
                }
                // Position of this part's file name among the values under that parameter key: 0,
                // then 1 when two parts share the key.
                int index = listed.merge(name, 1, Integer::sum) - 1;
                made.put(key, new String[]{order.get(k), name, String.valueOf(index)});
            }
            // The first order whose keys equal the ones received wins.
            if (made.keySet().equals(keys)) {
                return made;
            }
        }
        return Collections.emptyMap();
    }

    private Response file(String uri, Method method) {
        String path = uri.startsWith("/") ? uri.substring(1) : uri;
        int slash = path.indexOf('/');
        String folder = slash < 0 ? path : path.substring(0, slash);
        boolean known = false;
        for (String f : FOLDERS) {
            known |= f.equals(folder);
        }
        // Only the six upload folders are served. Any path containing "..", even inside a file
        // name, is refused.
        if (!known || path.contains("..")) {
            return error(Response.Status.NOT_FOUND, "Not found.");
        }
        // 404 is checked before 405, so a POST to an unknown file path answers 404.
        if (!Method.GET.equals(method) && !Method.HEAD.equals(method)) {
            return error(Response.Status.METHOD_NOT_ALLOWED, "Method not allowed.");
        }
        byte[] data;
        synchronized (lock) {
            // Read under the lock, because saveWork and deleteWork change this map.
            data = files.get(path);
        }
        if (data == null) {
            return error(Response.Status.NOT_FOUND, "Not found.");
        }
        return newFixedLengthResponse(Response.Status.OK, contentType(path), new ByteArrayInputStream(data), data.length);
    }

    private static String contentType(String path) {
        // A path with no dot takes the whole path as its extension and so falls to the default.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain; charset=utf-8";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            default:
                return "application/octet-stream";
        }
    }

    private Response api(String name, Method method, Map<String, String> headers, Map<String, String> form,
                         Map<String, Upload> uploads) {
        Method wanted = ENDPOINTS.get(name);
        if (wanted == null) {
            return error(Response.Status.NOT_FOUND, "Not found.");
        }
        if (!wanted.equals(method)) {
            return error(Response.Status.METHOD_NOT_ALLOWED, "The " + method + " method is not supported for this route.");
        }
        // login and version need no token.
        if (name.equals("login")) {
            return login(form);
        }
        if (name.equals("version")) {
            JsonObject body = new JsonObject();
            body.addProperty("version_code", versionCode);
            return ok(body);
        }
        String token = bearer(headers);
        Login who = token == null ? null : tokens.get(token);
        if (who == null) {
            JsonObject body = new JsonObject();
            body.addProperty("error", "Unauthenticated.");
            return json(Response.Status.UNAUTHORIZED, body);
        }
        // These calls answer the same for students and teachers.
        switch (name) {
            case "logout":
                return logout(token);
            case "getBanners":
                return banners();
            case "getMessages":
                return messages();
            case "gallary":
            case "getGallery":
                return gallery();
            default:
                break;
        }
        boolean studentCall = name.equals("showprofile") || name.equals("editProfile") || name.equals("notice")
                || name.equals("getStudentWork") || name.equals("studentAttendance");
        // The calls in studentCall need a student token and every other call needs a teacher
        // token. The wrong role gets 403.
        if (studentCall == who.teacher) {
            return error(Response.Status.FORBIDDEN, "Forbidden.");
        }
        if (studentCall) {
            String email = form.get("email");
            // The profile calls name their student: the admission number is required, as on the real server.
            if ((name.equals("showprofile") || name.equals("editProfile")) && (email == null || email.trim().isEmpty())) {
                return error(UNPROCESSABLE, "The email field is required.");
            }
            // For all five student calls, an email that is given must be the caller's own
            // admission number, with case and surrounding spaces ignored. The other three calls
            // may leave it out.
            if (email != null && !email.trim().isEmpty() && !email.trim().equalsIgnoreCase(str(who.user, "adm_no"))) {
                return error(Response.Status.FORBIDDEN, "Forbidden.");
            }
        }
        // A page that is missing, unparseable or below 1 becomes 1. A page past the last gives
        // empty data.
        int page = Math.max(1, parseInt(form.get("page"), 1));
        switch (name) {
            case "showprofile":
                return studentProfile(who.user);
            case "editProfile":
                return editStudentProfile(who.user, form);
            case "notice":
                return noticePage(who.user, page, name);
            case "getStudentWork":
                return studentWork(who.user);
            case "studentAttendance":
                return studentAttendance(who.user, form);
            case "profile":
                return teacherProfile(who.user, form);
            case "EditTeacherProfile":
                return editTeacherProfile(who.user, form);
            case "updateTeacher":
                return updateTeacher(who.user, form);
            case "getTeacherNotice":
                return noticePage(null, page, name);
            case "getClass":
                return classList();
            case "getAdmission":
                return admissions(form);
            case "setAttendance":
                return setAttendance(who.user, form);
            case "updateAttendance":
                return updateAttendance(form);
            case "getAttendance":
                return dayAttendance(form);
            case "ShowMonthClass":
                return monthAttendance(form);
            case "getTeacherWork":
                return teacherWork(who.user, form, page);
            case "workUpload":
                return saveWork(who.user, null, form, uploads);
            case "updateWork":
            case "deleteWork":
                // An unknown id answers 404 before the owner check's 403. A teacher can change or
                // delete only works carrying their own user_id.
                JsonObject work = findById(works, form.get("id"));
                if (work == null) {
                    return error(Response.Status.NOT_FOUND, "Work not found.");
                }
                if (work.get("user_id").getAsInt() != id(who.user)) {
                    return error(Response.Status.FORBIDDEN, "Forbidden.");
                }
                return name.equals("deleteWork") ? deleteWork(work) : saveWork(who.user, work, form, uploads);
            default:
                return error(Response.Status.NOT_FOUND, "Not found.");
        }
    }

    // ---------------------------------------------------------------- login

    private Response login(Map<String, String> form) {
        String email = form.getOrDefault("email", "").trim();
        String password = form.getOrDefault("password", "");
        String type = form.getOrDefault("type", "").trim();
        JsonObject user = null;
        boolean teacher = false;
        // An empty email or password never matches.
        if (!email.isEmpty() && !password.isEmpty()) {
            // Teachers are tried first unless type is "student". Students are tried only when no
            // teacher matched and type is not "teacher". Any other type, empty included, tries
            // both.
            if (!type.equalsIgnoreCase("student")) {
                for (JsonObject t : teachers) {
                    // Teachers log in by email and students by adm_no sent in the email field.
                    // Both ignore case; passwords do not.
                    if (str(t, "email").equalsIgnoreCase(email) && str(t, "password").equals(password)) {
                        user = t;
                        teacher = true;
                    }
                }
            }
            if (user == null && !type.equalsIgnoreCase("teacher")) {
                for (JsonObject s : students) {
                    if (str(s, "adm_no").equalsIgnoreCase(email) && str(s, "password").equals(password)) {
                        user = s;
                    }
                }
            }
        }
        if (user == null) {
            JsonObject body = new JsonObject();
            body.addProperty("error", "These credentials do not match our records.");
            return json(Response.Status.UNAUTHORIZED, body);
        }
        String deviceToken = form.get("token");
        if (deviceToken != null && !deviceToken.isEmpty()) {
            // The device token is written onto the user record and kept until reset.
            user.addProperty("device_token", deviceToken);
        }
        String token = issueToken(teacher, user);
        JsonObject success = new JsonObject();
        success.addProperty("id", id(user));
        success.addProperty("name", str(user, teacher ? "teacher_name" : "student_name"));
        success.addProperty("email", str(user, teacher ? "email" : "adm_no"));
        success.addProperty("type", teacher ? "teacher" : "student");
        success.addProperty("token", token);
        JsonObject body = new JsonObject();
        body.add("success", success);
        return ok(body);
    }

    private String issueToken(boolean teacher, JsonObject user) {
        // 30 random bytes give a 60-character hex token.
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), new Login(teacher, user));
        return token.toString();
    }

    private static String bearer(Map<String, String> headers) {
        // NanoHTTPD keys header names in lower case.
        String value = headers.get("authorization");
        // The scheme word matches in any case. A header without it counts as no token and gets
        // 401.
        if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return value.substring(7).trim();
    }

    private Response logout(String token) {
        // Only the token sent is dropped; other tokens of the same user stay valid.
        tokens.remove(token);
        JsonObject body = new JsonObject();
        body.addProperty("error", false);
        body.addProperty("response", "Logged out successfully.");
        return ok(body);
    }

    // ---------------------------------------------------------------- common

    private Response banners() {
        JsonArray list = new JsonArray();
        for (JsonObject banner : banners) {
            list.add(pick(banner, "id", "banner_pic"));
        }
        return success(list);
    }

    private Response messages() {
        JsonArray list = new JsonArray();
        for (JsonObject message : messages) {
            list.add(pick(message, "designation", "person_name", "message", "image"));
        }
        return success(list);
    }

    private Response gallery() {
        JsonArray list = new JsonArray();
        albums.stream()
                .sorted(Comparator.comparing((JsonObject a) -> str(a, "g_date")).reversed())
                .forEach(album -> list.add(pick(album, "id", "title", "g_date", "pic")));
        return success(list);
    }

    /**
     * One page of notices as a Laravel resource page: data, links and meta (meta.last_page is what
     * the app reads). student is null for the teachers' notices.
     */
    private Response noticePage(JsonObject student, int page, String path) {
        List<JsonObject> list = notices.stream()
                .filter(n -> str(n, "for").equals(student == null ? "teacher" : "student"))
                .filter(n -> student == null || n.get("class_id").isJsonNull()
                        || n.get("class_id").getAsInt() == student.get("class_id").getAsInt())
                .sorted(Comparator.comparing((JsonObject n) -> str(n, "notice_date"))
                        .thenComparing(n -> n.get("id").getAsInt()).reversed())
                .collect(Collectors.toList());
        // The ceiling of size / 5, at least 1, e.g. 11 notices give 3 pages and none give 1.
        int lastPage = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        // Page 2 starts at index 5, so meta.from and meta.to are 6 and 10. Both are null when the
        // page is empty.
        int from = (page - 1) * PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + PAGE_SIZE); i++) {
            data.add(pick(list.get(i), "id", "title", "description", "notice_date", "pic"));
        }
        JsonObject links = new JsonObject();
        links.addProperty("first", pageUrl(path, 1));
        links.addProperty("last", pageUrl(path, lastPage));
        links.addProperty("prev", page > 1 ? pageUrl(path, page - 1) : null);
        links.addProperty("next", page < lastPage ? pageUrl(path, page + 1) : null);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("from", data.size() > 0 ? from + 1 : null);
        meta.addProperty("last_page", lastPage);
        meta.addProperty("path", baseUrl() + "api/" + path);
        meta.addProperty("per_page", PAGE_SIZE);
        meta.addProperty("to", data.size() > 0 ? from + data.size() : null);
        meta.addProperty("total", list.size());
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("links", links);
        body.add("meta", meta);
        return ok(body);
    }

    private String pageUrl(String path, int page) {
        return baseUrl() + "api/" + path + "?page=" + page;
    }

    // ---------------------------------------------------------------- student

    private Response studentProfile(JsonObject student) {
        JsonArray list = new JsonArray();
        list.add(profileOf(student));
        return success(list);
    }

    private JsonObject profileOf(JsonObject student) {
        JsonObject profile = pick(student, "adm_no", "student_name", "class_id", "section_id", "rollno",
                "fathername", "mothername", "gender");
        JsonObject clazz = classById(student.get("class_id").getAsInt());
        // A class or section that is not found gives null names rather than an error.
        profile.addProperty("class_name", clazz == null ? null : str(clazz, "class_name"));
        JsonObject section = sectionOf(clazz, student.get("section_id").getAsInt());
        profile.addProperty("section_name", section == null ? null : str(section, "section_name"));
        return profile;
    }

    private Response editStudentProfile(JsonObject student, Map<String, String> form) {
        boolean changed = false;
        // Blank values are ignored. At least one non-blank field is needed, or the call answers
        // 422.
        for (String field : new String[]{"student_name", "fathername", "mothername"}) {
            String value = form.get(field);
            if (value != null && !value.trim().isEmpty()) {
                student.addProperty(field, value.trim());
                changed = true;
            }
        }
        if (!changed) {
            return error(UNPROCESSABLE, "Give student_name, fathername or mothername.");
        }
        return studentProfile(student);
    }

    private Response studentWork(JsonObject student) {
        JsonArray list = new JsonArray();
        // Returns all works of the student's class, section and current session, unpaged. Newest
        // date_of_making comes first, and the higher id first on the same day.
        works.stream()
                .filter(w -> w.get("class_id").getAsInt() == student.get("class_id").getAsInt()
                        && w.get("section_id").getAsInt() == student.get("section_id").getAsInt()
                        && w.get("session_id").getAsInt() == sessionId())
                .sorted(NEWEST_WORK_FIRST)
                .forEach(list::add);
        return success(list);
    }

    private Response studentAttendance(JsonObject student, Map<String, String> form) {
        YearMonth month = parseMonth(form.get("month"));
        if (month == null) {
            return error(UNPROCESSABLE, "The month must be given as yyyy-MM.");
        }
        // Only the current session is read. Days that do not list the student are left out by
        // monthSummary.
        List<JsonObject> days = recordsOf(student.get("class_id").getAsInt(), student.get("section_id").getAsInt(),
                sessionId(), month);
        JsonArray list = new JsonArray();
        list.add(monthSummary(str(student, "adm_no"), days));
        return success(list);
    }

    // ---------------------------------------------------------------- teacher profile

    private Response teacherProfile(JsonObject teacher, Map<String, String> form) {
        String email = form.get("email");
        // A blank email is not checked. Any other email must be the caller's own, ignoring case.
        if (email != null && !email.trim().isEmpty() && !email.trim().equalsIgnoreCase(str(teacher, "email"))) {
            return error(Response.Status.FORBIDDEN, "Forbidden.");
        }
        JsonArray list = new JsonArray();
        list.add(pick(teacher, "id", "teacher_name", "email", "contact", "address"));
        return success(list);
    }

    private Response editTeacherProfile(JsonObject teacher, Map<String, String> form) {
        boolean changed = false;
        for (String field : new String[]{"teacher_name", "contact", "address"}) {
            String value = form.get(field);
            if (value != null && !value.trim().isEmpty()) {
                teacher.addProperty(field, value.trim());
                changed = true;
            }
        }
        if (!changed) {
            return error(UNPROCESSABLE, "Give teacher_name, contact or address.");
        }
        JsonObject body = new JsonObject();
        body.addProperty("response", "success");
        return ok(body);
    }

    /**
     * A wrong old password is an ordinary 200 answer with "error", as UpdatePasswordResponse reads
     * it. On success every token of the teacher is revoked and one new token is issued.
     */
    private Response updateTeacher(JsonObject teacher, Map<String, String> form) {
        String userId = form.get("id");
        // An id that is given must be the caller's. An unparseable id counts as -1 and so is
        // refused.
        if (userId != null && !userId.trim().isEmpty() && parseInt(userId, -1) != id(teacher)) {
            return error(Response.Status.FORBIDDEN, "Forbidden.");
        }
        JsonObject body = new JsonObject();
        String newPass = form.getOrDefault("newpass", "");
        // A wrong old password is checked before a missing new one. Both answer 200.
        if (!str(teacher, "password").equals(form.getOrDefault("oldpass", ""))) {
            body.addProperty("error", "The old password is incorrect.");
        } else if (newPass.isEmpty()) {
            body.addProperty("error", "The new password is required.");
        } else {
            teacher.addProperty("password", newPass);
            // Compared by identity. Every token of this teacher goes, including the one making
            // this call, so callers must use the returned token afterwards.
            tokens.values().removeIf(login -> login.user == teacher);
            body.addProperty("response", "success");
            body.addProperty("token", issueToken(true, teacher));
        }
        return ok(body);
    }

    // ---------------------------------------------------------------- classes and attendance

    private Response classList() {
        JsonArray list = new JsonArray();
        for (JsonElement element : classes) {
            JsonObject clazz = element.getAsJsonObject();
            JsonObject item = pick(clazz, "class_id", "class_name");
            item.add("session_id", session.get("session_id"));
            item.add("sname_year", session.get("sname_year"));
            // The answer gets its own copy of the sections array.
            item.add("sections", clazz.get("sections").deepCopy());
            list.add(item);
        }
        return success(list);
    }

    private Response admissions(Map<String, String> form) {
        int classId = parseInt(form.get("class_id"), -1);
        int sectionId = parseInt(form.get("section_id"), -1);
        JsonObject clazz = classById(classId);
        JsonObject section = sectionOf(clazz, sectionId);
        if (section == null) {
            return error(UNPROCESSABLE, "Select a valid class and section.");
        }
        JsonArray list = new JsonArray();
        // Another session answers an empty list, still with status 200, and "error" is added.
        if (parseInt(form.get("session_id"), sessionId()) == sessionId()) {
            for (JsonObject student : roster(classId, sectionId)) {
                JsonObject item = pick(student, "adm_no", "student_name", "rollno", "class_id", "section_id");
                item.add("class_name", clazz.get("class_name"));
                item.add("section_name", section.get("section_name"));
                item.add("session_id", session.get("session_id"));
                item.add("sname_year", session.get("sname_year"));
                list.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("success", list);
        if (list.size() == 0) {
            body.addProperty("error", "No students found for this class and section.");
        }
        return ok(body);
    }

    private Response setAttendance(JsonObject teacher, Map<String, String> form) {
        int classId = parseInt(form.get("class_id"), -1);
        int sectionId = parseInt(form.get("section_id"), -1);
        // session_id falls back to the current session when missing or unparseable.
        int sessionId = parseInt(form.get("session_id"), sessionId());
        if (sectionOf(classById(classId), sectionId) == null) {
            return error(UNPROCESSABLE, "Select a valid class and section.");
        }
        LocalDate date = parseDay(form.get("a_date"));
        if (date == null) {
            return error(UNPROCESSABLE, "The a_date must be given as yyyy-MM-dd.");
        }
        // Numbers not on the class and section's roll are dropped by attendanceText.
        Set<String> present = parseAdmNos(form.get("adm_no"));
        if (present == null) {
            return error(UNPROCESSABLE, "The adm_no must be a JSON array of admission numbers.");
        }
        if (roster(classId, sectionId).isEmpty()) {
            return error(UNPROCESSABLE, "No students found for this class and section.");
        }
        // There is one record per class, section, session and day. A second mark answers 422.
        if (findRecord(classId, sectionId, sessionId, date) != null) {
            return error(UNPROCESSABLE, "Attendance is already marked for this date.");
        }
        // Every check is above, so a refused call takes no id.
        JsonObject record = attendanceRecord(nextAttendanceId++, id(teacher), classId, sectionId, sessionId, date, present);
        String now = LocalDateTime.now().format(STAMP);
        record.addProperty("created_at", now);
        record.addProperty("updated_at", now);
        attendance.add(record);
        JsonObject body = new JsonObject();
        body.add("success", record);
        return ok(body);
    }

    private Response updateAttendance(Map<String, String> form) {
        // Class and section stay as stored; only the marks and updated_at change.
        JsonObject record = findById(attendance, form.get("id"));
        if (record == null) {
            return error(Response.Status.NOT_FOUND, "Attendance record not found.");
        }
        Set<String> present = parseAdmNos(form.get("adm_no"));
        if (present == null) {
            return error(UNPROCESSABLE, "The adm_no must be a JSON array of admission numbers.");
        }
        // Marks are rebuilt against today's roll: students added since appear, and those gone are
        // dropped.
        record.addProperty("attendance", attendanceText(record.get("class_id").getAsInt(),
                record.get("section_id").getAsInt(), present));
        record.addProperty("updated_at", LocalDateTime.now().format(STAMP));
        JsonObject body = new JsonObject();
        body.add("success", record);
        return ok(body);
    }

    private Response dayAttendance(Map<String, String> form) {
        LocalDate date = parseDay(form.get("a_date"));
        if (date == null) {
            return error(UNPROCESSABLE, "The a_date must be given as yyyy-MM-dd.");
        }
        JsonObject record = findRecord(parseInt(form.get("class_id"), -1), parseInt(form.get("section_id"), -1),
                parseInt(form.get("session_id"), sessionId()), date);
        JsonObject body = new JsonObject();
        // success is null when the day has no record; the status stays 200.
        body.add("success", record);
        if (record == null) {
            body.addProperty("error", "No attendance found for this date.");
        }
        return ok(body);
    }

    private Response monthAttendance(Map<String, String> form) {
        YearMonth month = parseMonth(form.get("month"));
        if (month == null) {
            return error(UNPROCESSABLE, "The month must be given as yyyy-MM.");
        }
        int classId = parseInt(form.get("class_id"), -1);
        int sectionId = parseInt(form.get("section_id"), -1);
        List<JsonObject> days = recordsOf(classId, sectionId, parseInt(form.get("session_id"), sessionId()), month);
        JsonArray list = new JsonArray();
        // With no days the list stays empty even for a full roll, and "error" is added.
        if (!days.isEmpty()) {
            // Summaries cover the students on the roll now, in roll order.
            for (JsonObject student : roster(classId, sectionId)) {
                list.add(monthSummary(str(student, "adm_no"), days));
            }
        }
        JsonObject body = new JsonObject();
        body.add("success", list);
        if (list.size() == 0) {
            body.addProperty("error", "No attendance found for this month.");
        }
        return ok(body);
    }

    /**
     * One student's days of a month as TeacherMonthlyAttendanceReport.Success: the counts as text
     * and each day the student was on the roll with "present" or "absent".
     */
    private JsonObject monthSummary(String admNo, List<JsonObject> days) {
        JsonArray list = new JsonArray();
        int present = 0;
        int absent = 0;
        for (JsonObject day : days) {
            // The stored marks text is parsed back on every call.
            JsonObject marks = JsonParser.parseString(str(day, "attendance")).getAsJsonObject();
            // A student missing from a day's marks (not on the roll then) is skipped, not counted
            // absent.
            if (!marks.has(admNo)) {
                continue;
            }
            String status = marks.get(admNo).getAsString();
            // Any status other than "present" counts as absent, e.g. present, present, absent
            // gives "2" and "1", sent as text.
            if (status.equals("present")) {
                present++;
            } else {
                absent++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", str(day, "a_date"));
            item.addProperty("status", status);
            list.add(item);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("adm_no", admNo);
        summary.addProperty("present", String.valueOf(present));
        summary.addProperty("absent", String.valueOf(absent));
        summary.add("attendance", list);
        return summary;
    }

    private JsonObject attendanceRecord(int id, int userId, int classId, int sectionId, int sessionId, LocalDate date,
                                        Set<String> present) {
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("user_id", userId);
        record.addProperty("a_date", date.format(DAY));
        record.addProperty("status", "1");
        record.addProperty("attendance", attendanceText(classId, sectionId, present));
        record.addProperty("class_id", classId);
        record.addProperty("section_id", sectionId);
        record.addProperty("session_id", sessionId);
        return record;
    }

    /**
     * The day's marks as a JSON object text over the class and section's roll, in roll order, e.g.
     * {"S1001":"present","S1002":"absent"}; the app cuts it apart by its quotes, commas and colons.
     */
    private String attendanceText(int classId, int sectionId, Set<String> present) {
        Map<String, String> marks = new LinkedHashMap<>();
        for (JsonObject student : roster(classId, sectionId)) {
            String admNo = str(student, "adm_no");
            marks.put(admNo, present.contains(admNo) ? "present" : "absent");
        }
        return gson.toJson(marks);
    }

    private List<JsonObject> roster(int classId, int sectionId) {
        return students.stream()
                .filter(s -> s.get("class_id").getAsInt() == classId && s.get("section_id").getAsInt() == sectionId)
                .sorted(Comparator.comparingInt((JsonObject s) -> parseInt(str(s, "rollno"), Integer.MAX_VALUE))
                        .thenComparing(s -> str(s, "adm_no")))
                .collect(Collectors.toList());
    }

    private JsonObject findRecord(int classId, int sectionId, int sessionId, LocalDate date) {
        String day = date.format(DAY);
        for (JsonObject record : attendance) {
            if (record.get("class_id").getAsInt() == classId && record.get("section_id").getAsInt() == sectionId
                    && record.get("session_id").getAsInt() == sessionId && str(record, "a_date").equals(day)) {
                return record;
            }
        }
        return null;
    }

    private List<JsonObject> recordsOf(int classId, int sectionId, int sessionId, YearMonth month) {
        // a_date is yyyy-MM-dd text, so the "yyyy-MM-" prefix picks the month's days. They are
        // returned oldest first.
        String prefix = month.format(MONTH) + "-";
        return attendance.stream()
                .filter(r -> r.get("class_id").getAsInt() == classId && r.get("section_id").getAsInt() == sectionId
                        && r.get("session_id").getAsInt() == sessionId && str(r, "a_date").startsWith(prefix))
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "a_date")))
                .collect(Collectors.toList());
    }

    /**
     * The app sends the present admission numbers as one field holding a JSON array text, e.g.
     * ["S1001","S1003"]. Null when it is not such an array.
     */
    private static Set<String> parseAdmNos(String text) {
        if (text == null) {
            return null;
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonArray()) {
                return null;
            }
            Set<String> admNos = new LinkedHashSet<>();
            for (JsonElement element : parsed.getAsJsonArray()) {
                // Elements are trimmed and duplicates collapse. Numbers become their text. An
                // element with no text value, such as an object or null, makes the whole result
                // null.
                admNos.add(element.getAsString().trim());
            }
            return admNos;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- works

    private static final Comparator<JsonObject> NEWEST_WORK_FIRST = Comparator
            .comparing((JsonObject w) -> LocalDate.parse(str(w, "date_of_making"), WORK_DAY))
            .thenComparingInt(w -> w.get("id").getAsInt())
            .reversed();

    /**
     * The teacher's own works, newest first, as the Laravel paginator that TeacherWorkResponse reads.
     */
    private Response teacherWork(JsonObject teacher, Map<String, String> form, int page) {
        String userId = form.get("user_id");
        // Same rule as updateTeacher: a user_id that is given must be the caller's.
        if (userId != null && !userId.trim().isEmpty() && parseInt(userId, -1) != id(teacher)) {
            return error(Response.Status.FORBIDDEN, "Forbidden.");
        }
        List<JsonObject> list = works.stream()
                .filter(w -> w.get("user_id").getAsInt() == id(teacher))
                .sorted(NEWEST_WORK_FIRST)
                .collect(Collectors.toList());
        // Same paging as the notices, e.g. 11 works give 3 pages, and page 3 holds only item 11
        // (from 11, to 11).
        int lastPage = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = (page - 1) * PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + PAGE_SIZE); i++) {
            data.add(list.get(i));
        }
        JsonObject paginator = new JsonObject();
        // These are flat paginator fields, unlike the notices' data/links/meta split.
        paginator.addProperty("current_page", page);
        paginator.add("data", data);
        paginator.addProperty("first_page_url", pageUrl("getTeacherWork", 1));
        paginator.addProperty("from", data.size() > 0 ? from + 1 : null);
        paginator.addProperty("last_page", lastPage);
        paginator.addProperty("last_page_url", pageUrl("getTeacherWork", lastPage));
        paginator.addProperty("next_page_url", page < lastPage ? pageUrl("getTeacherWork", page + 1) : null);
        paginator.addProperty("path", baseUrl() + "api/getTeacherWork");
        paginator.addProperty("per_page", PAGE_SIZE);
        paginator.addProperty("prev_page_url", page > 1 ? pageUrl("getTeacherWork", page - 1) : null);
        paginator.addProperty("to", data.size() > 0 ? from + data.size() : null);
        paginator.addProperty("total", list.size());
        JsonObject body = new JsonObject();
        body.add("success", paginator);
        return ok(body);
    }

    /**
     * workUpload (work == null) and updateWork. Files go to upload_work/<date_of_making>/, the class
     * work from the "pic" part and the home work from "pic1"; a missing part means no file for a
     * new work and the old file for an update. On an update, fields not sent keep their values.
     */
    private Response saveWork(JsonObject teacher, JsonObject work, Map<String, String> form,
                              Map<String, Upload> uploads) {
        String userId = form.get("user_id");
        if (userId != null && !userId.trim().isEmpty() && parseInt(userId, -1) != id(teacher)) {
            return error(Response.Status.FORBIDDEN, "Forbidden.");
        }
        // Every check comes before the first change, so a refused call leaves the work, the files
        // and nextWorkId as they were.
        boolean isNew = work == null;
        // On update, a class or section that is not sent or not a number keeps the stored value.
        int classId = parseInt(form.get("class_id"), isNew ? -1 : work.get("class_id").getAsInt());
        int sectionId = parseInt(form.get("section_id"), isNew ? -1 : work.get("section_id").getAsInt());
        if (sectionOf(classById(classId), sectionId) == null) {
            return error(UNPROCESSABLE, "Select a valid class and section.");
        }
        // On update, a topic_name sent blank is refused, and one not sent keeps the stored topic.
        String topic = form.containsKey("topic_name") || isNew ? form.getOrDefault("topic_name", "").trim()
                : str(work, "topic_name");
        if (topic.isEmpty()) {
            return error(UNPROCESSABLE, "The topic_name is required.");
        }
        String dateText = form.get("date_of_making");
        // Stored dates use yy/MM/dd. A date that is sent may be in either form.
        LocalDate date = dateText == null && !isNew
                ? LocalDate.parse(str(work, "date_of_making"), WORK_DAY) : parseWorkDay(dateText);
        if (date == null) {
            return error(UNPROCESSABLE, "The date_of_making must be given as yyyy-MM-dd.");
        }
        // description may be blank. On update, an absent description keeps the stored text.
        String description = form.getOrDefault("description", isNew ? "" : str(work, "description")).trim();
        String now = LocalDateTime.now().format(STAMP);
        if (isNew) {
            work = new JsonObject();
            work.addProperty("id", nextWorkId++);
            // A block_id not sent stays null on a new work. One sent that is not a number becomes
            // 0.
            work.addProperty("block_id", form.containsKey("block_id") ? parseInt(form.get("block_id"), 0) : null);
            work.addProperty("user_id", id(teacher));
            // These placeholders stay until a file part replaces them below.
            work.addProperty("pic", NO_CLASS_FILE);
            work.addProperty("pic1", NO_HOME_FILE);
            work.addProperty("status", "1");
            work.add("deleted_at", JsonNull.INSTANCE);
            work.addProperty("created_at", now);
            works.add(work);
        } else if (form.containsKey("block_id")) {
            work.addProperty("block_id", parseInt(form.get("block_id"), 0));
        }
        // Taken before date_of_making is overwritten below, because the loop needs the folder the
        // old files live in.
        String oldFolder = isNew ? null : "upload_work/" + str(work, "date_of_making") + "/";
        // Stored dates contain slashes, so a work's folder is three levels deep:
        // upload_work/yy/MM/dd/.
        String folder = "upload_work/" + date.format(WORK_DAY) + "/";
        work.addProperty("class_id", classId);
        work.addProperty("section_id", sectionId);
        work.addProperty("session_id", parseInt(form.get("session_id"),
                isNew ? sessionId() : work.get("session_id").getAsInt()));
        work.addProperty("topic_name", topic);
        work.addProperty("description", description);
        work.addProperty("date_of_making", date.format(WORK_DAY));
        for (String part : new String[]{"pic", "pic1"}) {
            String old = str(work, part);
            Upload upload = uploads.get(part);
            // A new part replaces the old file. With no part, a real file follows a date change
            // into the new folder, where it may get a number; placeholders stay as they are.
            if (upload != null) {
                // The old file is removed before the new one is stored, so re-sending the same
                // name keeps that name.
                if (hasFile(old)) {
                    files.remove(oldFolder + old);
                }
                // The stored name may differ from the client's: it is cleaned and, if taken,
                // numbered.
                work.addProperty(part, storeFile(folder, upload.name, upload.data));
            } else if (hasFile(old) && oldFolder != null && !oldFolder.equals(folder)) {
                // The date changed: the kept file moves along to the new date's folder.
                work.addProperty(part, storeFile(folder, old, files.remove(oldFolder + old)));
            }
        }
        work.addProperty("updated_at", now);
        JsonObject body = new JsonObject();
        body.addProperty("success", "success");
        return ok(body);
    }

    private Response deleteWork(JsonObject work) {
        // Files live under the work's current date folder; placeholders have nothing to remove.
        String folder = "upload_work/" + str(work, "date_of_making") + "/";
        for (String part : new String[]{"pic", "pic1"}) {
            if (hasFile(str(work, part))) {
                files.remove(folder + str(work, part));
            }
        }
        works.remove(work);
        JsonObject body = new JsonObject();
        body.addProperty("success", "success");
        return ok(body);
    }

    private static boolean hasFile(String name) {
        // Any name containing "no_" counts as no file, the two placeholders included.
        return name != null && !name.isEmpty() && !name.contains("no_");
    }

    /**
     * Keeps the file under its own (cleaned) name, prefixed with a number when that name is taken.
     */
    private String storeFile(String folder, String name, byte[] data) {
        // Only the part after the last '/' or '\' is kept, and characters other than letters,
        // digits, '.', '_' and '-' become '_', e.g. "my notes.pdf" becomes "my_notes.pdf".
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1)
                .replaceAll("[^A-Za-z0-9._-]", "_");
        if (base.isEmpty() || base.startsWith(".")) {
            // Empty or dot-leading names get "file" in front, e.g. ".txt" becomes "file.txt" and
            // "" becomes "file".
            base = "file" + base;
        }
        String stored = base;
        // A taken name gets 1_, 2_, ... in front until it is free: "a.txt", then "1_a.txt", then
        // "2_a.txt".
        for (int n = 1; files.containsKey(folder + stored); n++) {
            stored = n + "_" + base;
        }
        // A moved file whose bytes are missing is kept as an empty file.
        files.put(folder + stored, data == null ? new byte[0] : data);
        return stored;
    }

    // ---------------------------------------------------------------- helpers

    private int sessionId() {
        return session.get("session_id").getAsInt();
    }

    private JsonObject classById(int classId) {
        for (JsonElement element : classes) {
            if (element.getAsJsonObject().get("class_id").getAsInt() == classId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject sectionOf(JsonObject clazz, int sectionId) {
        if (clazz == null) {
            return null;
        }
        for (JsonElement element : clazz.getAsJsonArray("sections")) {
            if (element.getAsJsonObject().get("section_id").getAsInt() == sectionId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findById(List<JsonObject> list, String id) {
        // A missing or non-numeric id searches for -1.
        int wanted = parseInt(id, -1);
        for (JsonObject item : list) {
            if (item.get("id").getAsInt() == wanted) {
                return item;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray(key)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            JsonElement value = from.get(key);
            // Values are deep copies, so changing an answer never changes stored data. Missing
            // keys become JSON null.
            to.add(key, value == null ? JsonNull.INSTANCE : value.deepCopy());
        }
        return to;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // Missing and null both read as "".
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static int parseInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            // Surrounding spaces are allowed. Overflow or any other bad text gives the fallback.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static LocalDate parseDay(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * The app sends "yyyy-MM-dd"; the stored "yy/MM/dd" form is taken as well.
     */
    private static LocalDate parseWorkDay(String text) {
        // yyyy-MM-dd is tried first, then the stored yy/MM/dd.
        LocalDate day = parseDay(text);
        if (day != null || text == null) {
            return day;
        }
        try {
            return LocalDate.parse(text.trim(), WORK_DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static YearMonth parseMonth(String text) {
        try {
            return text == null ? null : YearMonth.parse(text.trim(), MONTH);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private Response success(JsonArray list) {
        JsonObject body = new JsonObject();
        body.add("success", list);
        return ok(body);
    }

    private Response ok(JsonElement body) {
        return json(Response.Status.OK, body);
    }

    /**
     * Error answers carry the text under both "error" and "message", the two keys the app's error
     * handlers read.
     */
    private Response error(Response.IStatus status, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("error", text);
        body.addProperty("message", text);
        return json(status, body);
    }

    private Response json(Response.IStatus status, JsonElement body) {
        // The content length is the UTF-8 byte count, not the string length.
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return newFixedLengthResponse(status, "application/json; charset=utf-8", new ByteArrayInputStream(bytes),
                bytes.length);
    }

    private String describeLogins() {
        StringBuilder text = new StringBuilder();
        synchronized (lock) {
            for (JsonObject student : students) {
                JsonObject clazz = classById(student.get("class_id").getAsInt());
                JsonObject section = sectionOf(clazz, student.get("section_id").getAsInt());
                text.append(String.format("  student %s / %s  (%s, %s %s, roll %s)%n", str(student, "adm_no"),
                        str(student, "password"), str(student, "student_name"),
                        clazz == null ? "?" : str(clazz, "class_name"),
                        section == null ? "?" : str(section, "section_name"), str(student, "rollno")));
            }
            for (JsonObject teacher : teachers) {
                text.append(String.format("  teacher %s / %s  (%s)%n", str(teacher, "email"),
                        str(teacher, "password"), str(teacher, "teacher_name")));
            }
        }
        return text.toString();
    }

    public static void main(String[] args) throws Exception {
        // A port argument wins over -Dserver.port, and 0 picks any free port.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        SchoolServer server = new SchoolServer(port, dataDir);
        server.start();
        System.out.println("School server stand-in: " + server.baseUrl() + "  (API " + server.baseUrl() + "api/, data "
                + dataDir.getAbsolutePath() + ")");
        System.out.println("Logins:");
        System.out.print(server.describeLogins());
        System.out.flush();
        // The server threads are daemons, so the main thread waits here to keep the process alive.
        Thread.currentThread().join();
    }
}
