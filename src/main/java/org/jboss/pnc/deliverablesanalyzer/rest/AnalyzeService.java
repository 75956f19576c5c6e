/*
 * Runs deliverable analyses on a managed executor and keeps their progress for polling. analyze
 * registers a FinderStatus under a random id, then starts a background task. In that task, find
 * downloads every URL (the file and each entry of a zip or jar, with their md5), counts the files,
 * and asks Koji per URL through lookUp which builds hold them. sendReport then posts the report,
 * successful or failed, to the callback with a bearer token. The statuses map is shared between
 * the request threads reading it and the background tasks updating the FinderStatus objects in it.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.NotFoundException;

import org.apache.commons.codec.digest.DigestUtils;
import org.commonjava.util.jhttpc.auth.MemoryPasswordManager;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;
import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Build;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact;
import org.jboss.pnc.api.dto.Request;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.redhat.red.build.koji.KojiClient;
import com.redhat.red.build.koji.KojiClientException;
import com.redhat.red.build.koji.KojiClientUtils;
import com.redhat.red.build.koji.config.SimpleKojiConfigBuilder;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveInfo;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveQuery;
import com.redhat.red.build.koji.model.xmlrpc.KojiBuildInfo;
import com.redhat.red.build.koji.model.xmlrpc.messages.Constants;

import io.quarkus.oidc.client.OidcClient;

/**
 * Analyses deliverables in the background: downloads each one, takes the md5 of it and of each file in it, finds the
 * Koji builds of those files, and sends the report to the callback.
 */
@ApplicationScoped
public class AnalyzeService {

    private static final Logger LOGGER = Logger.getLogger(AnalyzeService.class);

    /**
     * Runs the background analyses and is also handed to each KojiClient that find creates.
     */
    @Inject
    ManagedExecutor executor;

    /**
     * Supplies the access token that sendReport puts in the callback's Authorization header.
     */
    @Inject
    OidcClient oidcClient;

    @Inject
    ObjectMapper objectMapper;

    @ConfigProperty(name = "koji.url")
    String kojiUrl;

    /**
     * Keyed by analysis id; a concurrent map because request threads add and read entries while
     * tasks run. FinderStatus synchronizes its own counters.
     */
    private final Map<String, FinderStatus> statuses = new ConcurrentHashMap<>();

    /**
     * Shared by downloads and callbacks; NORMAL follows redirects except from HTTPS to HTTP.
     */
    private final HttpClient httpClient = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();

    /**
     * Starts the analysis of the URLs and answers its id; the report goes to the callback when it is done.
     */
    public String analyze(@NotEmpty List<@NotBlank @Pattern(regexp = "https?://\\S+") String> urls,
            @NotNull @Valid Request callback) {
        String id = UUID.randomUUID().toString();
        FinderStatus status = new FinderStatus();
        // The status is stored before the task starts, so a GET right after the POST finds it at 0
        // percent instead of 404.
        statuses.put(id, status);
        // runAsync returns at once. find turns any Exception into a failed report, so the callback
        // hears of failures too.
        executor.runAsync(() -> sendReport(callback, find(urls, status)));
        return id;
    }

    public FinderStatus getStatus(String id) {
        FinderStatus status = statuses.get(id);
        if (status == null) {
            throw new NotFoundException("No analysis with id " + id);
        }
        return status;
    }

    /**
     * Opens one Koji client per analysis; try-with-resources closes it after all lookups, and also
     * on failure.
     */
    private AnalysisReport find(List<String> urls, FinderStatus status) {
        try (KojiClient koji = new KojiClient(new SimpleKojiConfigBuilder().withKojiURL(kojiUrl).build(),
                new MemoryPasswordManager(), executor)) {
            // Keeps the request's URL order for the results. A URL given twice is downloaded
            // twice, but put replaces the first entry, so it is reported once.
            Map<String, List<Artifact>> files = new LinkedHashMap<>();
            for (String url : urls) {
                files.put(url, download(url));
            }
            // Counting happens only after every download, so the percent stays 0 while
            // downloading. For example, URLs yielding 1 and 5 files give files = 6.
            status.addFiles(files.values().stream().mapToInt(List::size).sum());
            List<FinderResult> results = new ArrayList<>();
            for (Map.Entry<String, List<Artifact>> entry : files.entrySet()) {
                results.add(lookUp(koji, entry.getKey(), entry.getValue()));
                // Progress grows per URL, after its lookup. With the example above, checked
                // becomes 1 after the first URL, so the percent is 100 * 1 / 6 = 16.
                status.addChecked(entry.getValue().size());
            }
            return AnalysisReport.builder().success(true).results(results).build();
        } catch (Exception e) {
            // Any failure in a download or a Koji call drops the results gathered so far; the
            // report carries only success = false.
            LOGGER.errorf(e, "Analysis of %s failed", urls);
            return AnalysisReport.builder().success(false).build();
        }
    }

    /**
     * Downloads the URL and answers its file and, for a zip or jar, each file inside it, with their md5.
     */
    private List<Artifact> download(String url) throws IOException, InterruptedException {
        // One temp file per URL; the finally block deletes it whether the download and hashing
        // succeed or not.
        Path file = Files.createTempFile("deliverable", null);
        try {
            URI uri = URI.create(url);
            HttpResponse<Path> response = httpClient.send(HttpRequest.newBuilder(uri).build(),
                    HttpResponse.BodyHandlers.ofFile(file));
            // Only 200 is accepted. Any other status, such as 404 for a missing file, fails the
            // whole analysis.
            if (response.statusCode() != 200) {
                throw new IOException("Download of " + url + " answered " + response.statusCode());
            }
            String path = uri.getPath();
            // The name comes from the URI path, so a query is ignored:
            // "/files/deliverable.zip?version=1" gives "deliverable.zip". A path ending in "/"
            // gives an empty name.
            String name = path.substring(path.lastIndexOf('/') + 1);
            List<Artifact> files = new ArrayList<>();
            try (InputStream in = Files.newInputStream(file)) {
                // The downloaded file itself is always the first artifact, so it is reported too
                // and appears in notFound when Koji lacks it.
                files.add(new Artifact(name, DigestUtils.md5Hex(in)));
            }
            // Only the suffix decides, case-sensitively. Entries are read one level deep: a jar
            // inside the zip is hashed whole, not opened.
            if (name.endsWith(".zip") || name.endsWith(".jar")) {
                try (ZipFile zip = new ZipFile(file.toFile())) {
                    for (ZipEntry entry : Collections.list(zip.entries())) {
                        // Directory entries are skipped. A zip holding lib-1.0.jar and unknown.txt
                        // therefore yields three artifacts with the zip itself.
                        if (!entry.isDirectory()) {
                            try (InputStream in = zip.getInputStream(entry)) {
                                files.add(new Artifact(entry.getName(), DigestUtils.md5Hex(in)));
                            }
                        }
                    }
                }
            }
            return files;
        } finally {
            Files.delete(file);
        }
    }

    /**
     * Finds the Koji archives with the md5 of each file, then the builds of those archives.
     */
    private FinderResult lookUp(KojiClient koji, String url, List<Artifact> files) throws KojiClientException {
        // One archive query per file, matched by md5, in the same order as files.
        List<KojiArchiveQuery> queries = files.stream()
                .map(file -> new KojiArchiveQuery().withChecksum(file.getMd5()))
                .collect(Collectors.toList());
        // A single multicall for all queries; the i-th list answers the i-th file, which the loop
        // below relies on.
        List<List<KojiArchiveInfo>> archives = KojiClientUtils
                .parseMultiCallResponseToLists(koji.multiCall(Constants.LIST_ARCHIVES, queries, null), KojiArchiveInfo.class);
        // Groups artifacts by build id in the order builds are first met. A file whose md5 matches
        // archives of several builds appears under each.
        Map<Integer, List<Artifact>> artifactsByBuild = new LinkedHashMap<>();
        List<Artifact> notFound = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            Artifact file = files.get(i);
            // A null list means that sub-call failed; the exception fails the whole analysis.
            if (archives.get(i) == null) {
                throw new KojiClientException("Koji could not list the archives of %s", file.getFilename());
            }
            if (archives.get(i).isEmpty()) {
                notFound.add(file);
            }
            for (KojiArchiveInfo archive : archives.get(i)) {
                // Archives without a group id keep the plain Artifact; Maven archives get their
                // coordinates in a MavenArtifact.
                artifactsByBuild.computeIfAbsent(archive.getBuildId(), buildId -> new ArrayList<>())
                        .add(archive.getGroupId() == null ? file
                                : new MavenArtifact(file.getFilename(), file.getMd5(), archive.getGroupId(),
                                        archive.getArtifactId(), archive.getVersion(), archive.getExtension()));
            }
        }
        // The id list fixes an order so the i-th build answered by the multicall matches
        // buildIds.get(i).
        List<Integer> buildIds = new ArrayList<>(artifactsByBuild.keySet());
        List<KojiBuildInfo> kojiBuilds = koji.multiCall(Constants.GET_BUILD, buildIds, KojiBuildInfo.class, null);
        List<Build> builds = new ArrayList<>();
        for (int i = 0; i < buildIds.size(); i++) {
            if (kojiBuilds.get(i) == null) {
                // A build id that Koji cannot return fails the analysis instead of yielding a
                // partial build list.
                throw new KojiClientException("Koji has no build %d", buildIds.get(i));
            }
            builds.add(new Build(buildIds.get(i), kojiBuilds.get(i).getNvr(), artifactsByBuild.get(buildIds.get(i))));
        }
        return new FinderResult(url, builds, notFound);
    }

    private void sendReport(Request callback, AnalysisReport report) {
        try {
            // The default headers are added before the callback's own. Builder.header adds values
            // rather than replacing them, so a callback header with the same name is sent as a
            // second value.
            HttpRequest.Builder request = HttpRequest.newBuilder(callback.getUri())
                    .method(callback.getMethod(),
                            HttpRequest.BodyPublishers.ofString(objectMapper.writeValueAsString(report)))
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + oidcClient.getTokens().await().indefinitely().getAccessToken());
            for (Request.Header header : callback.getHeaders()) {
                request.header(header.getName(), header.getValue());
            }
            // The answer body is discarded and its status only logged; no status makes the send
            // fail or retry.
            HttpResponse<Void> response = httpClient.send(request.build(), HttpResponse.BodyHandlers.discarding());
            LOGGER.infof("Sent the report to %s: %d", callback.getUri(), response.statusCode());
        } catch (Exception e) {
            // Failures are only logged, since no caller waits on the background task.
            LOGGER.errorf(e, "Could not send the report to %s", callback.getUri());
        }
    }
}
