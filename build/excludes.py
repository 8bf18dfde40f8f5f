"""Recomputes build-excludes.txt: the sources of src/main/java that do not compile yet, or that need
one that does not. Compiles the app module again and again, each time leaving out the files with
errors (in a round with many, every file that names a class of theirs too), until the rest compiles.
Run from the root: python3 build/excludes.py [--fresh] [--cascade-within FILE]
(--fresh starts from an empty list; --cascade-within leaves out users only among the files FILE lists,
so that files outside it go only for errors of their own)"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = 'src/main/java/'
LIST = os.path.join(ROOT, 'build-excludes.txt')
ERR = re.compile(r'^(?:\[ERROR\]|e:) (?:file://)?(\S+?\.(?:java|kt))[:\[]|^File being compiled: (\S+\.kt)', re.M)


def sources():
    out = []
    for d, _, fs in os.walk(os.path.join(ROOT, SRC)):
        out += [os.path.relpath(os.path.join(d, f), ROOT) for f in fs if f.endswith(('.java', '.kt'))]
    return sorted(out)


def info(path):
    text = open(os.path.join(ROOT, path), encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return (m.group(1) if m else ''), text


def main():
    files = sources()
    meta = {f: info(f) for f in files}
    words = {f: set(re.findall(r'[A-Za-z_$][\w$]*', t)) for f, (_, t) in meta.items()}
    names = {}  # file -> (package, simple names of classes it declares)
    for f, (pkg, t) in meta.items():
        decl = set(re.findall(r'\b(?:class|interface|object|enum|@interface|typealias)\s+([A-Za-z_$][\w$]*)', t))
        names[f] = (pkg, decl | {os.path.basename(f).split('.')[0]})
    excluded = set() if '--fresh' in sys.argv else {l.strip() for l in open(LIST) if l.strip()}
    excluded &= set(files)
    within = None
    if '--cascade-within' in sys.argv:
        within = {l.strip() for l in open(sys.argv[sys.argv.index('--cascade-within') + 1]) if l.strip()}

    def users(f):
        pkg, decl = names[f]
        for g in files:
            if g in excluded or g == f:
                continue
            gpkg, text = meta[g]
            for n in decl:
                if n in words[g] and (gpkg == pkg or pkg + '.' + n in text or
                                      re.search(r'import\s+' + re.escape(pkg) + r'\.\*', text)):
                    yield g
                    break

    while True:
        open(LIST, 'w').write(''.join(p + '\n' for p in sorted(excluded)))
        r = subprocess.run(['mvn', '-B', '-o', '-q', '-pl', 'app', '-Dkapt.phase=none', 'compile'], cwd=ROOT,
                           capture_output=True, text=True)
        out = r.stdout + r.stderr
        if r.returncode == 0:
            break
        bad = set()
        for m in ERR.finditer(out):
            p = os.path.relpath(m.group(1) or m.group(2), os.path.join(ROOT, 'app', 'target', 'src'))
            if p in meta:
                bad.add(p)
        if not bad:
            sys.exit(out[-5000:])
        # Many errors at once (a first run): leave out their users too, which saves rounds; a few:
        # only the files with errors, so that nothing that compiles is left out.
        todo = list(bad - excluded)
        while todo:
            f = todo.pop()
            if f in excluded:
                continue
            excluded.add(f)
            if len(bad) > 100:
                todo += [g for g in users(f) if g not in excluded and (within is None or g in within)]
        print(f'{len(bad)} with errors; {len(excluded)} of {len(files)} left out', flush=True)
    print(f'compiles: {len(files) - len(excluded)} of {len(files)} sources')


main()
